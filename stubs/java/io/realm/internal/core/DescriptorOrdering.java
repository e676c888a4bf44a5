package io.realm.internal.core;

/** Stand-in for the object store's sort/distinct ordering (io.realm.internal.core.DescriptorOrdering): empty, rows stay in insertion order. */
public class DescriptorOrdering {
}
