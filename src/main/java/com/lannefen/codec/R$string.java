package com.lannefen.codec;

/** Class whose static int fields name the strings that "@name" references may expand to (none here). */
public class R$string {
}
