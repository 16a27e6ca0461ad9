/*
 * Adds derived ExpertAnswer properties; defShowReplyNum uses 2 when surplus is null.
 */
@file:JvmName("ConsultMixModelKt")

package com.norsarel.libnetwork.model

val ExpertAnswer.canReply: Boolean
    get() = replyStatus == 1

val ExpertAnswer.defShowReplyNum: Int
    get() = surplus ?: 2
