package json.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import org.junit.Test;

public class ReflectiveTypeFactoryTest {

    static class Base {
        int id = 7;
    }

    static class Item extends Base {
        @SerializedName(value = "name", alternate = {"title"})
        String name;
        @JsonAdapter(Upper.class)
        String code;
        transient String cache = "c";
        Object extra;
    }

    static class Clash {
        @SerializedName("a")
        String x;
        String a;
    }

    public static class Upper extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value.toUpperCase());
        }

        @Override
        public String read(JsonReader in) throws IOException {
            return in.nextString().toLowerCase();
        }
    }

    private final ConstructorConstructor constructors = new ConstructorConstructor(Collections.emptyMap(), true);
    private final ReflectiveTypeFactory factory = new ReflectiveTypeFactory(constructors, FieldNamingPolicy.IDENTITY,
            Excluder.DEFAULT, new JsonAdapterAnnotationTypeAdapterFactory(constructors));

    @Test
    public void writesAndReadsFieldsByTheirJsonNames() throws IOException {
        TypeAdapter<Item> adapter = factory.create(new Gson(), TypeToken.get(Item.class));
        Item item = new Item();
        item.name = "n";
        item.code = "ab";
        item.extra = 5;

        assertEquals("{\"name\":\"n\",\"code\":\"AB\",\"extra\":5,\"id\":7}", adapter.toJson(item));

        Item read = adapter.fromJson("{\"title\":\"t\",\"code\":\"XY\",\"id\":3,\"cache\":\"z\",\"other\":[1]}");
        assertEquals("t", read.name);
        assertEquals("xy", read.code);
        assertEquals(3, read.id);
        assertEquals("c", read.cache);
    }

    @Test
    public void rejectsTwoFieldsWithOneJsonName() {
        assertThrows(IllegalArgumentException.class, () -> factory.create(new Gson(), TypeToken.get(Clash.class)));
    }
}
