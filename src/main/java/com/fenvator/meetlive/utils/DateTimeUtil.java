package com.fenvator.meetlive.utils;

/**
 * Declares an empty utility class with no members.
 */
public class DateTimeUtil {
}
