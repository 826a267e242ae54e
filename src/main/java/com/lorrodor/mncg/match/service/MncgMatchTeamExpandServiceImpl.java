/*
 * Builds the team review data by loading a team's expand row and filling in the name and head
 * picture for each recorded champion and for the last-day user. It then rates the team against the
 * maximum row: five ratios are truncated to four decimals, and calculateScore turns each into 0 to
 * 5 points. The average of those points becomes the star rating. Names come from the team member
 * service and head pictures from the member RPC service, so either can stay empty while the other
 * is set.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.mncg.match.dao.MncgMatchTeamExpandDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamExpand;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mncgMatchTeamExpandService")
public class MncgMatchTeamExpandServiceImpl implements
		MncgMatchTeamExpandService {
	
	private static final String REDIS_NAME_FOR_TEAM = "trade";
	
	@Resource
	private MncgMatchTeamExpandDAO mncgMatchTeamExpandDAO;
	
	@Resource
	private MemberRpcService asyncMemberRpcService;
	
	@Resource
	private MncgMatchTeamMemberService mncgMatchTeamMemberService;
	
	

	@Override
	public MncgMatchTeamExpand getTeamExpandByTeamId(int teamId) {// 获得复盘页面相关数据
		MncgMatchTeamExpand expand = mncgMatchTeamExpandDAO
				.getTeamExpandByTeamId(teamId);
		if (expand == null) {
			return null;
		}
		//设置眼尖，稳健，利润冠军的队员姓名和头像
		if (expand.getEyeChampion()!=0) {
			// A zero id means no one holds this title, so both lookups are skipped; the name is
			// filled only if the user is still found as a member of this team.
			MncgMatchTeamMember member=mncgMatchTeamMemberService.getMncgMatchTeamMember( teamId, expand.getEyeChampion());
			if (member != null) {
				 
					expand.setEyeChampionName(member.getRealName());
						 
			}
			// The head picture is fetched by user id alone, independent of the membership lookup
			// above.
			UserExtend user = asyncMemberRpcService.getUserExtend(expand.getEyeChampion());
			if (user != null) {  
					expand.setEyeChampionHeadPic(user.getHeadPic());  
			}  
		}
		if (expand.getSteadyChampion()!=0) {
			MncgMatchTeamMember member=mncgMatchTeamMemberService.getMncgMatchTeamMember( teamId, expand.getSteadyChampion());
			if (member != null) {
				 
					expand.setSteadyChampionName(member.getRealName());
				 
			}
			UserExtend user = asyncMemberRpcService.getUserExtend(expand.getSteadyChampion());
			if (user != null) {  
					expand.setSteadyChampionHeadPic(user.getHeadPic());  
			}  
		}
		if (expand.getProfitChampion()!=0) {
			MncgMatchTeamMember member=mncgMatchTeamMemberService.getMncgMatchTeamMember( teamId, expand.getProfitChampion());
			if (member != null) {
				 
					expand.setProfitChampionName(member.getRealName());
					 
			}
			UserExtend user = asyncMemberRpcService.getUserExtend(expand.getProfitChampion());
			if (user != null) {  
					expand.setProfitChampionHeadPic(user.getHeadPic());  
			}  
		}
		if (expand.getLastDayUserId()!=0) {
			// The last-day user is resolved the same way as the three champions.
			MncgMatchTeamMember member=mncgMatchTeamMemberService.getMncgMatchTeamMember( teamId, expand.getLastDayUserId());
			if (member != null) {
				 
					expand.setLastDayUserName(member.getRealName());
					 
			}
			UserExtend user = asyncMemberRpcService.getUserExtend(expand.getLastDayUserId());
			if (user != null) {  
					expand.setLastDayUserHeadPic(user.getHeadPic());  
			}  
		}
		// findMax takes no team id, so every team is measured against the same row of maximums;
		// without that row, none of the ratios or the star is set.
		MncgMatchTeamExpand max = mncgMatchTeamExpandDAO.findMax();
		if (max != null) {// 计算各项指标
			expand.setProfitabilityMax(max.getProfitabilityMax());
			expand.setGtklMax(max.getGtklMax());
			expand.setJdfjMax(max.getJdfjMax());
			expand.setUpSizeMax(max.getUpSizeMax());
			expand.setSucRateMax(max.getSucRateMax());
			// Each ratio is guarded against a zero maximum and cut with ROUND_DOWN, so 0.123456
			// becomes 0.1234; when skipped, the ratio keeps whatever value the loaded row held.
			if (max.getSucRateMax() != 0) {// 成功率的占比
				BigDecimal bg = BigDecimal.valueOf((expand.getSucRate() / max
						.getSucRateMax()));
				expand.setSucRatePer(bg.setScale(4, BigDecimal.ROUND_DOWN)
						.doubleValue());
			}
			if (max.getProfitabilityMax() != 0.0) {// 盈利率的占比
				
				BigDecimal bg = BigDecimal.valueOf(
						(expand.getProfitability() / max.getProfitabilityMax()));
				expand.setProfitabilityPer(bg.setScale(4, BigDecimal.ROUND_DOWN)
						.doubleValue());
			}
			if (max.getGtklMax() != 0) {// 个体抗风险能力
				BigDecimal bg = BigDecimal.valueOf((double) expand.getGtkl()
						/ max.getGtklMax());
				expand.setGtklPer(bg.setScale(4, BigDecimal.ROUND_DOWN).doubleValue());
			}
			if (max.getJdfjMax() != 0) {// 交易风格
				BigDecimal bg = BigDecimal.valueOf((double) expand.getJdfj()
						/ max.getJdfjMax());
				expand.setJdfjPer(bg.setScale(4, BigDecimal.ROUND_DOWN).doubleValue());
			}
			if (max.getUpSizeMax() != 0) {// 晋级规模
				BigDecimal bg = BigDecimal.valueOf((double) expand.getUpSize()
						/ max.getUpSizeMax());
				expand.setUpSizePer(bg.setScale(4, BigDecimal.ROUND_DOWN).doubleValue());
			}
		    int score=0;
		    // Example: ratios 0.95, 0.5, 0.3, 0.1 and 0 score 5, 3, 2, 1 and 0, a total of 11.
		    score=calculateScore(expand.getSucRatePer())+
		    		calculateScore(expand.getProfitabilityPer())+
		    		calculateScore(expand.getGtklPer())+
		    		calculateScore(expand.getJdfjPer())+
		    		calculateScore(expand.getUpSizePer());
		    // Dividing by 5.00 forces floating point, and truncating to one decimal turns a total
		    // of 11 into a star of 2.2 and 9 into 1.8.
		    BigDecimal bg=BigDecimal.valueOf(score/5.00);
		    
		    expand.setStar(bg.setScale(1, BigDecimal.ROUND_DOWN).doubleValue());
		    
		}
		return expand;
	}
	
	/**
	 * Maps a ratio to points in steps of 0.2: exactly 0 gives 0, up to 0.2 gives 1, and so on up
	 * to 1.0, which gives 5; a negative ratio falls into the first bucket and gets 1.
	 */
	private int calculateScore(double per){
		if (per==0) {
			return 0;
		}else if (per<=0.2) {
			return 1;
		}else if (per<=0.4) {
			return 2;
		}else if (per<=0.6) {
			return 3;
		}else if (per<=0.8) {
			return 4;
		}else if (per<=1.0) {
			return 5;
		} else {
			return 0;
		}
		 
		
	}
	

}
