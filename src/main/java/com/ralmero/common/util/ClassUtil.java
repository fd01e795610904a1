/*
 * Builds at runtime an object holding every readable property of a given bean plus extra named
 * properties, shaped for Jackson output. dynamicClass collects names, types and values, has
 * cglib's BeanGenerator define a DynamicBean subclass with one field per property, then writes
 * each value straight into its field. DynamicBean.properties reads those fields back, so both
 * sides depend on FIELD_PREFIX matching the generator's field names.
 */
package com.ralmero.common.util;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.cglib.beans.BeanGenerator;

public class ClassUtil {

    /**
     * BeanGenerator stores each property in a field of this prefix and the property's name.
     */
    private static final String FIELD_PREFIX = "$cglib_prop_";

    /**
     * 生成运行时类的对象：带 object 的属性和值，另加 addMap 的属性（名称到类型），值取自 addValMap
     */
    public Object dynamicClass(Object object, Map addMap, Map addValMap) throws Exception {
        Map<String, Class> propertyMap = new LinkedHashMap<>();
        Map<String, Object> valueMap = new LinkedHashMap<>();
        // Object as stop class leaves out the inherited class property; each property needs a
        // getter, as its read method is invoked directly.
        for (PropertyDescriptor descriptor : Introspector.getBeanInfo(object.getClass(), Object.class).getPropertyDescriptors()) {
            propertyMap.put(descriptor.getName(), descriptor.getPropertyType());
            valueMap.put(descriptor.getName(), descriptor.getReadMethod().invoke(object));
        }
        // An added name equal to a bean property replaces its type and value; each key of
        // addValMap must be in addMap or the bean, or getDeclaredField below throws
        // NoSuchFieldException.
        propertyMap.putAll(addMap);
        valueMap.putAll(addValMap);
        BeanGenerator generator = new BeanGenerator();
        generator.setSuperclass(DynamicBean.class);
        propertyMap.forEach(generator::addProperty);
        Object bean = generator.create();
        for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
            Field field = bean.getClass().getDeclaredField(FIELD_PREFIX + entry.getKey());
            field.setAccessible(true);
            field.set(bean, entry.getValue());
        }
        return bean;
    }

    /**
     * 生成类的父类：Jackson 按生成时的属性名写出各属性，而不是按 getter 推出的名称
     */
    @JsonAutoDetect(getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE)
    public static class DynamicBean {

        @JsonAnyGetter
        public Map<String, Object> properties() throws IllegalAccessException {
            // A TreeMap makes the JSON keys come out in alphabetical order.
            Map<String, Object> properties = new TreeMap<>();
            for (Field field : getClass().getDeclaredFields()) {
                field.setAccessible(true);
                properties.put(field.getName().substring(FIELD_PREFIX.length()), field.get(this));
            }
            return properties;
        }
    }
}
