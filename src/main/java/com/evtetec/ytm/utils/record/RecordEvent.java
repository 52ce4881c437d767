/*
 * Declares an empty class with no fields, methods or state.
 */
package com.evtetec.ytm.utils.record;

public class RecordEvent {}
