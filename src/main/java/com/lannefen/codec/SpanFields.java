package com.lannefen.codec;

import luaj.StringSpan;

import luaj.LuaString;

public class SpanFields {

    public static LuaString strOf(StringSpan span) { return span.str; }
}
