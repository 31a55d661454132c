package com.fenvator.meetlive.dbutils;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.SerializableType;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * ORMLite persister that stores a collection field (the conversation's message list) as one
 * serialized BLOB column. The plain SerializableType refuses fields declared as List, because the
 * List interface itself is not Serializable; the lists stored here are.
 */
public class SerializableCollectionsType extends SerializableType {
    private static final SerializableCollectionsType singleton = new SerializableCollectionsType();

    public static SerializableCollectionsType getSingleton() {
        return singleton;
    }

    private SerializableCollectionsType() {
        super(SqlType.SERIALIZABLE, new Class<?>[0]);
    }

    @Override
    public boolean isValidForField(Field field) {
        return Collection.class.isAssignableFrom(field.getType());
    }
}
