/*
 * Demo entry point: launches a coroutine that prints its thread name before and after a one-second
 * delay, then prints two time-utility samples.
 */
package me.comment.base.java

import common.TimeUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun runDemo() {
    GlobalScope.launch {
        println("1:" + Thread.currentThread().name)
        delay(1000L)
        println("2:" + Thread.currentThread().name)
    }
    printSamples()
    // Joining itself never returns, which keeps the process alive for the coroutine.
    Thread.currentThread().join()
}

fun main(args: Array<String>) {
    runDemo()
}

fun printSamples() {
    TimeUtils.part(8, 0).apply(::println)
    TimeUtils.parse("2023-07-05").apply(::println)
}
