package vch.qqf.common;

/**
 * 库对宿主的通用回调类型（宿主接口中作为参数传递）。
 */
public interface QfqCommonCallback {
}
