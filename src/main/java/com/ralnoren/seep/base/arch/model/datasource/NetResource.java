package com.ralnoren.seep.base.arch.model.datasource;

/**
 * @description: 接口返回数据外壳.
 * The server answers {"success":..,"result":..,"exceptionCode":..,"exceptionMessage":..}; the
 * Baidu face calls answer {"error_code":..,"error_msg":..,"result":..} through the same class.
 */
public class NetResource<T> {
    public boolean success;
    public T result;
    public String exceptionCode;
    public String exceptionMessage;
    public int error_code;

    public boolean isSuccess() {
        return success;
    }

    public T getResult() {
        return result;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public int getError_code() {
        return error_code;
    }
}
