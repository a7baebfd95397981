package com.ralvirel.format

/** Results read with a dot as the decimal mark, whatever the locale's format wrote. */
fun commaToDot(number: String): String = number.replace(',', '.')
