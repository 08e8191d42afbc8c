/*
 * Lazily created singleton holding one shared MINA IoSession. Connection code stores it with
 * setSeesion, and writeToServer sends strings through it. closeSession asks MINA to close once
 * queued writes flush, and removeSession drops the reference. Before setSeesion or after
 * removeSession, writes and closes do nothing.
 */
package com.torrovik.himogu.driver.services;

import com.orhanobut.logger.Logger;

import org.apache.mina.core.session.IoSession;

/**
 *   Session管理类（单例）
 */

public class SessionManager {
	public static SessionManager mInstance;
	public IoSession mSession;
	public static  SessionManager getInstance(){
		if (mInstance==null){
			synchronized (SessionManager.class){
				if (mInstance==null){
					mInstance=new SessionManager();
				}
			}
		}
		return mInstance;
	}

	/**
	 * 关闭mSession
	 */
	public void closeSession(){
		if (mSession!=null){
			mSession.closeOnFlush();
		}
	}

	/**
	 * 删除mSession
	 */
	public void removeSession(){
		mSession=null;
	}

	/**
	 * 设置mSession
	 * @param session
	 */
	public void setSeesion(IoSession session){
		this.mSession=session;
	}

	/**
	 * 发送数据
	 * @param message
	 */
	public void writeToServer(String message) {
		if (mSession != null) {
			Logger.t("write-to-server");
			Logger.i(message);
			// The returned WriteFuture is ignored, so callers get no delivery result.
			mSession.write(message);
		}
	}

}
