package com.privelor.toeflwords;

/** Lists spoken phrases (8008), as UserManualW5 does. */
public class UserManualW14 extends UserManualW5 {
}
