/*
 * Serves ARouter's SerializationService by passing every conversion to GsonUtils; init needs no
 * setup and does nothing.
 */
package live.vopa.base.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

import unnamed.GsonUtils;

public class JsonServiceImpl implements SerializationService {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final <T> T json2Object(String input, Class<T> clazz) {
        // GsonUtils.fromJson takes the class first and the JSON second, the reverse of this
        // method's parameter order.
        return (T) GsonUtils.fromJson(clazz, input);
    }

    @Override
    public final String object2Json(Object instance) {
        return GsonUtils.toJson(instance);
    }

    @Override
    public final <T> T parseObject(String input, Type type) {
        return (T) GsonUtils.fromJsonWithType(input, type);
    }
}
