/*
 * Spells a whole number in English words by splitting it into three-digit groups, spelling each
 * group with belowThousand and adding the group's scale word after it. convert(Int) widens to
 * Long. Zero and negative numbers are handled first. A group whose value is zero adds no words, so
 * 1,000,005 gives "one million five".
 */
package com.renlara.androidapp.util

/**
 * A number in English words, lower case: 30 gives "thirty", 121 "one hundred twenty one".
 */
object EnglishNumberToWords {

    /**
     * Indexed by value from 0 to 19; index 0 is empty so that a zero digit adds nothing.
     */
    private val units = arrayOf(
        "", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
        "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen",
        "nineteen"
    )
    private val tens = arrayOf(
        "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"
    )
    private val scales = arrayOf(
        "", "thousand", "million", "billion", "trillion", "quadrillion", "quintillion"
    )

    fun convert(number: Int): String = convert(number.toLong())

    fun convert(number: Long): String {
        if (number == 0L) return "zero"
        if (number < 0) return "minus " + convert(-number)
        val words = ArrayList<String>()
        var rest = number
        var scale = 0
        // Groups of three digits from the right, each followed by its scale word.
        while (rest > 0) {
            // For 1,002,015 the groups come out as 15, 2, 1; each is inserted at the front, giving
            // "one million two thousand fifteen".
            val group = (rest % 1000).toInt()
            if (group > 0) {
                val groupWords = belowThousand(group)
                words.add(0, if (scales[scale].isEmpty()) groupWords else "$groupWords ${scales[scale]}")
            }
            rest /= 1000
            scale++
        }
        return words.joinToString(" ")
    }

    private fun belowThousand(number: Int): String {
        val words = ArrayList<String>()
        // For 115 the hundreds digit 1 gives "one hundred" and 15 falls among the teens; for 40
        // only "forty" is added.
        if (number >= 100) words.add(units[number / 100] + " hundred")
        val lastTwo = number % 100
        if (lastTwo in 1..19) {
            words.add(units[lastTwo])
        } else if (lastTwo >= 20) {
            words.add(tens[lastTwo / 10])
            if (lastTwo % 10 > 0) words.add(units[lastTwo % 10])
        }
        return words.joinToString(" ")
    }
}
