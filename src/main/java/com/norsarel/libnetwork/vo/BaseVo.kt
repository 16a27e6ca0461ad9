/*
 * Empty open base class; subclassing it gives a type the toRequestBody extension below.
 */
package com.norsarel.libnetwork.vo

open class BaseVo
