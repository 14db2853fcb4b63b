package vch.qqf.common.service;

/**
 * 可注册到 QfqService 的服务。同名服务只保留最后注册的一个。
 */
public interface IQfqService {

    String getName();

    String getVersion();
}
