package androidx.databinding;

// Written by hand: the data binding compiler (not run here) generates this class; DataBindingUtil loads it.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alsara.bububazi.DataBinderMapperImpl());
    }
}
