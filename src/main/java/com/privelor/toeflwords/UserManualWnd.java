package com.privelor.toeflwords;

/** Lists the page behind the x10 buttons (5666), as UserManualW5 does. */
public class UserManualWnd extends UserManualW5 {
}
