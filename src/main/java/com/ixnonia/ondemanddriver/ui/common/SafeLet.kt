package com.ixnonia.ondemanddriver.ui.common

/**
 * Runs block with the values when none of them is null; otherwise gives null.
 */
inline fun <A : Any, B : Any, R : Any> safeLet(a: A?, b: B?, block: (A, B) -> R?): R? =
    if (a != null && b != null) block(a, b) else null

inline fun <A : Any, B : Any, C : Any, R : Any> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R?): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null
