package app.result

/** App-wide state shared by the screens (AppComponent's GlobalState): splash shown, signed in. */
class Pagination {
    var isLoaded = false
    var isSignIn = false
}
