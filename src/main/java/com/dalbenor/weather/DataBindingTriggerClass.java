/*
 * Empty public class declaring no fields or methods.
 */
package com.dalbenor.weather;

public class DataBindingTriggerClass {
}
