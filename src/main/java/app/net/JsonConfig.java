/*
 * Builds one shared JsonMapper when the class loads. Custom serializers are registered for Result,
 * Session and Map<String, PublicKey>. The factory list holds the builder's factories, including
 * RequiredFieldAdapterFactory, then its hierarchy factories, each group reversed. Three date
 * factories for the configured pattern come last.
 */
package app.net;

import java.lang.reflect.Type;
import java.security.PublicKey;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import json.DateAdapter;
import json.JsonMapper;
import json.JsonMapperBuilder;
import jsonadapters.SingleTypeFactory;
import jsoninternal.ParameterizedTypeInfo;
import models.Result;
import models.Session;
import typetokens.TypeRef;

public abstract class JsonConfig {
    public static final JsonMapper GSON;

    static {
        Type[] typeArgs = new Type[]{String.class, PublicKey.class};
        // A null owner type with the arguments String and PublicKey describes Map<String,
        // PublicKey>, so serializer 0 binds to that exact parameterized type.
        ParameterizedTypeInfo mapType = new ParameterizedTypeInfo(null, Map.class, typeArgs);
        TypeRef<Map> token = new TypeRef<>(mapType);
        JsonMapperBuilder gsonBuilder = new JsonMapperBuilder();
        gsonBuilder.factories.add(new RequiredFieldAdapterFactory());
        gsonBuilder.register(Result.class, new CustomSerializer(1));

        gsonBuilder.register(Session.class, new CustomSerializer(2));

        gsonBuilder.register(token.type, new CustomSerializer(0));
        // The XXX pattern letters read and write the zone offset, and give Z for UTC.
        gsonBuilder.datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
        // The extra capacity of 3 leaves room for the three date factories added below.
        ArrayList factories = new ArrayList(gsonBuilder.factories.size() + gsonBuilder.hierarchyFactories.size() + 3);
        factories.addAll(gsonBuilder.factories);
        // Reversing puts the most recently added factory first within each group.
        Collections.reverse(factories);
        ArrayList reversedFactories = new ArrayList(gsonBuilder.hierarchyFactories);
        Collections.reverse(reversedFactories);
        factories.addAll(reversedFactories);

        String datePattern = gsonBuilder.datePattern;
        // The pattern set above is non-blank, so this branch adds the pattern-based adapters.
        if (datePattern != null && !"".equals(datePattern.trim())) {
            // Each of java.util.Date, Timestamp and java.sql.Date gets its own adapter, because
            // each SingleTypeFactory matches one class.
            DateAdapter dateAdapter = new DateAdapter(Date.class, datePattern);
            DateAdapter timestampAdapter = new DateAdapter(Timestamp.class, datePattern);
            DateAdapter sqlDateAdapter = new DateAdapter(java.sql.Date.class, datePattern);

            factories.add(new SingleTypeFactory(Date.class, dateAdapter, 0));
            factories.add(new SingleTypeFactory(Timestamp.class, timestampAdapter, 0));
            factories.add(new SingleTypeFactory(java.sql.Date.class, sqlDateAdapter, 0));
        } else {
            int dateStyle = gsonBuilder.dateStyle;
            // Styles apply only when neither is DateFormat.DEFAULT. Otherwise no date factories are
            // added.
            if (dateStyle != DateFormat.DEFAULT && gsonBuilder.timeStyle != DateFormat.DEFAULT) {
                DateAdapter dateAdapter = new DateAdapter(dateStyle, gsonBuilder.timeStyle, Date.class);
                DateAdapter timestampAdapter = new DateAdapter(dateStyle, gsonBuilder.timeStyle, Timestamp.class);
                DateAdapter sqlDateAdapter = new DateAdapter(dateStyle, gsonBuilder.timeStyle, java.sql.Date.class);

                factories.add(new SingleTypeFactory(Date.class, dateAdapter, 0));
                factories.add(new SingleTypeFactory(Timestamp.class, timestampAdapter, 0));
                factories.add(new SingleTypeFactory(java.sql.Date.class, sqlDateAdapter, 0));
            }
        }

        // Takes the builder's exclusion, naming, creator, null and long settings together with the
        // assembled factory list.
        GSON = new JsonMapper(
                gsonBuilder.exclusion,
                gsonBuilder.namingPolicy,
                gsonBuilder.creators,
                gsonBuilder.serializeNulls,
                gsonBuilder.longMode,
                factories
        );
    }
}
