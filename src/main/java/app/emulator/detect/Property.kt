package app.emulator.detect

/** A system property of emulator images and the value that marks one (null: present at all). */
data class Property(val name: String, val seekValue: String?)
