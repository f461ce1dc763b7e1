// Stand-in for Jolyglot (JitPack only): turns objects into JSON and back, generic types included.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {

    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
