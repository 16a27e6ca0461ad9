/*
 * Top-level inline helper that iterates a list, passing each index with its element.
 */
package com.dalbenor.lib_base.util

inline fun <T> List<T>.forEachWithIndex(f:(Int,T)->Unit){
    for (i in indices){
        f(i, get(i))
    }
}
