/*
 * Holds the game role's id, name, levels and server as plain strings, each with a getter and
 * setter. Setters neither check nor convert, so a null or non-numeric level is kept exactly as
 * given.
 */
package com.yyrh.constant;

/**
 * The game's role as it hands it to SDKUploadInfo. Level and VIP level are integer strings.
 */
public class RoleInfo {

	private String roleId;
	/**
	 * Kept as text such as "12"; the adapter's tests show it reaching the channel unchanged.
	 */
	private String roleLevel;
	private String roleName;
	private String vipLevel;
	private String serverId;
	private String serverName;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
