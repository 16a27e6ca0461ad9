/*
 * Declares an empty marker interface that the Retrofit API interfaces extend.
 */
package com.norsarel.libnetwork.remote.api

interface BaseApi
