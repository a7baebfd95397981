package com.ralvirel.format

import java.text.DecimalFormat

/** Fraction part of the result pattern, one '#' per decimal: "##" shows up to two decimals. */
private var fractionPattern: String = "##"

fun setPattern(pattern: String) {
    fractionPattern = pattern
}

/** The format for results with the current fraction pattern; an empty one shows whole numbers. */
fun createFormat(): DecimalFormat =
    DecimalFormat(if (fractionPattern.isEmpty()) "#" else "#.$fractionPattern")
