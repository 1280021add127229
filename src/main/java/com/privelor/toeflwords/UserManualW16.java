package com.privelor.toeflwords;

/** Lists writing topics (9008), as UserManualW5 does. */
public class UserManualW16 extends UserManualW5 {
}
