package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name; it merges the app module's mapper, which in
 * turn brings in the library's base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torsavio.partner.DataBinderMapperImpl());
  }
}
