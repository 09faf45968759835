package com.torsavio.partner

import org.junit.runner.JUnitCore

/** Starts the app under Robolectric outside surefire and saves its first screen as a PNG. */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(AppStartTest::class.java)
        result.failures.forEach { println("FAIL $it\n${it.trace}") }
        check(result.wasSuccessful()) { "the app did not start" }
    }
}
