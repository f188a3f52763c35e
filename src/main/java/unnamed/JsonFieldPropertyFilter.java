/*
 * Acts as a fastjson pre-filter that limits which properties of one target class are serialized,
 * using the names from its fields' JSONField annotations. The constructor collects those names
 * once. For each property of an instance of the target class, apply checks the excluded set, then
 * the included set. Other objects pass unfiltered.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldPropertyFilter implements PropertyPreFilter {

    private final Set<String> includedNames = new HashSet<>();

    private final Set<String> excludedNames = new HashSet<>();

    private final Class<?> targetClass;

    public JsonFieldPropertyFilter(Class<? extends AbstractBase> targetClass) {
        this.targetClass = targetClass;
        // getDeclaredFields skips inherited fields, so annotations on superclasses add no names.
        for (Field field : targetClass.getDeclaredFields()) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField != null) {
                includedNames.add(jsonField.name());
            }
        }
    }

    /**
     * 取出includedNames属性
     */
    public Set<String> getIncludedNames() {
        return includedNames;
    }

    /**
     * 取出excludedNames属性
     */
    public Set<String> getExcludedNames() {
        // Returns the live set, which starts empty. Adding to it is the only way to exclude names,
        // and exclusion wins over inclusion in apply.
        return excludedNames;
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {
        if (source == null) {
            return true;
        }
        if (targetClass != null) {
            if (!targetClass.isInstance(source)) {
                return true;
            }
        }
        if (this.excludedNames.contains(name)) {
            return false;
        }
        // An empty included set admits every name that is not excluded, so a class with no
        // annotated fields serializes all its properties.
        if (this.includedNames.size() == 0 || this.includedNames.contains(name)) {
            return true;
        }
        return false;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

}
