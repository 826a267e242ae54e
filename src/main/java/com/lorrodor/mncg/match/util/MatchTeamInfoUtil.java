/*
 * Static lookup of team-related message texts and titles by property key. Every getter reads one
 * Properties object loaded when the class initialises. It is loaded first from a UTF-8 classpath
 * file and, if that throws, from the match_team_info properties held in ZooKeeper with watching
 * enabled. A getter returns null when its key is absent.
 */
package com.lorrodor.mncg.match.util;

import com.lorrodor.core.util.PropertiesUtil;
import com.lorrodor.core.zookeeper.pro.ZkPropertiesHelper;

import java.util.Properties;

public class MatchTeamInfoUtil 
{
	private static Properties p;
	
	static
	{
		try 
		{
			p = PropertiesUtil.getProperties("properties/match_team_info.properties", "UTF-8");
		} catch (Exception e) 
		{
			// Any Exception is caught, not only IOException, so any failure of the file load
			// switches to the ZooKeeper source.
			p = ZkPropertiesHelper.getCacheAndWatchProperties("match_team_info", true);
		}
	}
	
	public static String getMatchTeamContent()
	{
		return p.getProperty("match_team_content");
	}
	
	public static String getJoinMatchTeamContent()
	{
		return p.getProperty("join_match_team_content");
	}
	
	public static String getMatchTeamRecruitContent()
	{
		return p.getProperty("match_team_recruit_content");
	}
	
	public static String getNotRelationContent()
	{
		return p.getProperty("not_relation_content");
	}
	
	public static void main(String[] args) 
	{
		System.out.println(MatchTeamInfoUtil.getMatchTeamContent());
	}
	
	public static String getTeamZoneCreate(){
		return p.getProperty("team_zone_create");
	}
	
	/**
	 * The count comes back as text, so callers must parse it.
	 */
	public static String getTeamZoneCreateNum(){
		return p.getProperty("team_zone_create_num");
	}
	
	public static String getMatchTeamWaitContent(){
		return p.getProperty("match_team_wait_content");
	}
	
	public static String getJoinTitle(){
		return p.getProperty("join_match_team_title");
	}
	
	public static String getAudiTitle(){
		return p.getProperty("match_team_title");
	}
	
	public static String getBindTitle(){
		return p.getProperty("bind_title");
	}
	
	public static String getBindContent(){
		return p.getProperty("bind_content");
	}

}
