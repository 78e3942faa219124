package app.data.di

/** Dagger module shells of AppComponent; DatabaseModule.buildDatabase is in DocumentHelper.kt (Providers). */
class DatabaseModule
class ContextModule
class RetrofitModule
