// Stand-in for Jolyglot's Gson flavour (JitPack only): JolyglotGenerics on Gson.
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonSpeaker implements JolyglotGenerics {

    private final Gson gson;

    public GsonSpeaker() {
        this.gson = new Gson();
    }

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
