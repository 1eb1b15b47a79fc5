package format

import com.blankj.utilcode.util.NumberUtils

/**
 * A count as shown on the argue cards: up to 9999 as it is, above in units of 10,000 with one
 * decimal and the suffix "万" (the rule of Dynamic.likeStr), e.g. 12345 gives "1.2万".
 */
fun Int.formatAmount(): String =
    if (this > 9999) "${NumberUtils.format(this / 10000.0, false, 1, 1, true)}万" else "$this"
