/*
 * Serves as ARouter's serialization service, converting objects to and from JSON with the shared
 * Gson returned by GSON.get().
 */
package com.dranonix.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.dranonix.libbase.utils.GSON;

import java.lang.reflect.Type;

/**
 * ARouter's object extras (withObject, and @Autowired fields of other types than String,
 * Serializable or Parcelable) travel as JSON through the app's Gson.
 */
@Route(path = "/common/JsonService")
public class JsonServiceImpl implements SerializationService {

    /**
     * There is nothing to set up, because each call fetches the Gson instance itself.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return GSON.get().fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GSON.get().toJson(instance);
    }

    /**
     * Takes a Type, so generic targets such as a parameterized List can be parsed, which
     * json2Object's Class parameter cannot express.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return GSON.get().fromJson(input, clazz);
    }
}
