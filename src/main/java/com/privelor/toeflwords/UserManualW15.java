package com.privelor.toeflwords;

/** Lists spoken words (81) and spoken search (82), as UserManualW5 does. */
public class UserManualW15 extends UserManualW5 {
}
