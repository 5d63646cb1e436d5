package android.ext;

public class SpanFields {


}
