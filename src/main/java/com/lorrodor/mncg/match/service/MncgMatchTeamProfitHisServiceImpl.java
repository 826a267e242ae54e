/*
 * Returns a team's daily profit history with each day's change of a quote series added. The first
 * record's date serves as the base day. K-lines from that day on are fetched and keyed by end
 * time, and each record's price is divided by the base day's price, minus one. Records come back
 * unchanged when the history is empty or no K-lines are returned.
 */
package com.lorrodor.mncg.match.service;

import com.lorrodor.mncg.match.dao.MncgMatchTeamProfitHisDAO;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamProfitHis;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.rpc.client.QuoteClient;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mncgMatchTeamProfitHisService")
public class MncgMatchTeamProfitHisServiceImpl implements
		MncgMatchTeamProfitHisService {
	@Resource
	private MncgMatchTeamProfitHisDAO mncgMatchTeamProfitHisDAO;
    
	@Override
	public List<MncgMatchTeamProfitHis> getTeamProfitHisByTeamId(int teamId) {
		List<MncgMatchTeamProfitHis> hisList = mncgMatchTeamProfitHisDAO
				.getTeamProfitHisByTeamId(teamId);
		if (hisList != null && hisList.size() > 0) {
			// The base day is whichever record the DAO returns first.
			Date statDate = hisList.get(0).getStatDate();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			List<KLine> nDaysKLineList = QuoteClient.getNDaysKLineList(
					"10000300", format.format(statDate), 0, 999999, 1);
			if (nDaysKLineList != null && nDaysKLineList.size() > 0) {
				Map<String, Float> map = new HashMap<String, Float>();
				for (KLine kLine : nDaysKLineList) {
					map.put(String.valueOf(kLine.getEndTime()),
							kLine.getCurPx());
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				// Lookups use yyyyMMdd strings, so a day matches only when
				// String.valueOf(getEndTime()) has that form; without a base price, every record
				// gets 0.
				Float startHS300 = map.get(sdf.format(statDate));
				for (MncgMatchTeamProfitHis his : hisList) {
					his.setStatDateStr(sdf.format(his.getStatDate()));
					String statTime = sdf.format(his.getStatDate());// 统计时间
					BigDecimal bg3;
					if (startHS300 != null && startHS300 >= 0
							&& map.containsKey(statTime)) {
						BigDecimal bg2 = new BigDecimal(String.valueOf(startHS300));
						BigDecimal bg = new BigDecimal(String.valueOf(map
								.get(statTime)));

						// Example: a base of 3000 and a day at 3150 give 1.0500 minus 1, so
						// 0.0500; the ROUND_DOWN to four places below leaves a four-place value
						// unchanged.
						bg3 = bg.divide(bg2, 4, RoundingMode.HALF_UP)
								.setScale(4).subtract(new BigDecimal("1"));
					} else {
						bg3 = new BigDecimal(0);
					}
					double hs300zf = bg3.setScale(4, BigDecimal.ROUND_DOWN)
							.doubleValue();
					his.setHs300(hs300zf);
				}
			}
		}
		return hisList;
	}

}
