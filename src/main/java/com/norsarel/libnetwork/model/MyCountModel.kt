/*
 * Three immutable integer counts grouped with value equality and copy support.
 */
package com.norsarel.libnetwork.model

data class MyCountModel(
        val love: Int,
        val question: Int,
        val dynamic: Int
)
