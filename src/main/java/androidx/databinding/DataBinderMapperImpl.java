package androidx.databinding;

/**
 * The app-level mapper an Android build generates: it merges the mapper of every module of the app
 * (each module mapper then adds the mappers it depends on). The modules are added by package, so a
 * module's mapper is used when its classes are part of the build. input comes before message: both
 * bind a layout named input_component, and an include that does not say which class it wants
 * (community's fragment_argue_detail) binds input's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.lorledor.signal");
    addMapper("com.garvenix.feature");
    addMapper("com.lorledor.common");
    addMapper("com.lorledor.input");
    addMapper("com.lorledor.app_service");
    addMapper("com.lorledor.community");
    addMapper("com.lorledor.homeLib");
    addMapper("com.lorledor.lib_test");
    addMapper("com.lorledor.login");
    addMapper("com.lorledor.message");
    addMapper("com.lorledor.mine");
    addMapper("com.lorledor.pay");
    addMapper("com.lorledor.ad");
    addMapper("com.lorledor.community_service");
    addMapper("com.lorledor.facelive");
    addMapper("com.lorledor.home_service");
    addMapper("com.lorledor.login_service");
    addMapper("com.lorledor.push");
    addMapper("com.lorledor.share");
  }
}
