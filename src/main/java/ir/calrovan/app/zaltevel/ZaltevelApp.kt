package ir.calrovan.app.zaltevel

import app.base2.BaseApplication

/** The application: its component (AppComponent) is built and injected by BaseApplication. */
class ZaltevelApp : BaseApplication()
