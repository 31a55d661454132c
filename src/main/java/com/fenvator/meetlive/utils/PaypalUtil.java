/*
 * Declares an empty PaypalUtil class with no members.
 */
package com.fenvator.meetlive.utils;

public class PaypalUtil {
}
