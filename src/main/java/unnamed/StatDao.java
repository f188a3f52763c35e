/*
 * Room access contract for cached Stat rows: insert one or a list, read all, count, and several
 * ways of deleting.
 */
package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * 统计缓存的数据访问接口，实现为 StatDaoImpl
 */
public interface StatDao {
    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    List<Stat> getAll();

    int count();

    void deleteByIds(List<String> ids);

    void deleteInList(List<String> ids);

    void deleteAll();

    void deleteOld();
}
