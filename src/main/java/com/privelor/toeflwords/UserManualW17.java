package com.privelor.toeflwords;

/** Lists writing words (91) and writing search (92), as UserManualW5 does. */
public class UserManualW17 extends UserManualW5 {
}
