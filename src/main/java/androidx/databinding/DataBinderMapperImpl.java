package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. It merges this module's mapper, which
 * brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyralia.DataBinderMapperImpl());
  }
}
