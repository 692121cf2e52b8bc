/*
 * Declares an empty public class with no members.
 */
package com.gv.utils;

public class GameViewFacebookHelp {
}
