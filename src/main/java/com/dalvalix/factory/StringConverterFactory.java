/*
 * Retrofit converter factory that reads a response body whole into a String. For any other return
 * type it returns null, so Retrofit tries the next registered factory.
 */
package com.dalvalix.factory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every reply body over as its text; the presenters parse it.
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws IOException {
                // string() reads the whole body into memory and closes it, so a large reply is
                // held all at once.
                return value.string();
            }
        };
    }
}
