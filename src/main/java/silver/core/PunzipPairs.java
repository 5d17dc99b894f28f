/*
 * Turns a list of pairs into a pair of lists for silver:core:unzipPairs. invoke decorates a node
 * over the list and returns two empty lists when Pnull reports the list empty. Otherwise each
 * output list is a cons cell whose head comes from the list head's fst or snd and whose tail comes
 * from the same part of the local recurse. initProductionAttributeDefinitions defines that local
 * as invoke on Ptail of the list. Example: [(k1,v1),(k2,v2)] gives ([k1,k2],[v1,v2]).
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PunzipPairs extends FunctionNode {
  public static final int i_lst = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_core_unzipPairs;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Either the original argument or, after getChild_lst, the ConsCell that Util.demand produced.
   */
  private Object child_lst;

  public PunzipPairs(final Object lst) {
    super();
    this.child_lst = lst;
  }

  public final common.ConsCell getChild_lst() {
    // The cast fails if the demanded value is not a ConsCell.
    common.ConsCell tmp = (common.ConsCell)(Util.demand(child_lst));
    child_lst = tmp;
    return tmp;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Any index but 0 returns null.
      case 0: return getChild_lst();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_lst;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:core:unzipPairs";
  }


	// The local: rest of the list: unzipPairs of its tail.
	static void initProductionAttributeDefinitions() {
		// The slot is null until this runs, so it must run before a non-empty result has its tails
		// forced.
		localAttributes[Init.silver_core_Pair_sv_81_2_recurse__ON__silver_core_unzipPairs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				// Wrapping Ptail and the recursive call in a Thunk means a list of n elements
				// triggers at most n nested invokes, each only on demand.
				return PunzipPairs.invoke(originCtx, new common.Thunk<Object>(() -> Ptail.invoke(originCtx, context.childAsIsLazy(0))));
			}
		};
	}

  public static NPair invoke(final OriginContext originCtx, final Object lst) {
    try {
      final DecoratedNode context = new PunzipPairs(lst).decorate(originCtx);

    // An empty list returns here without touching Phead or the recurse local.
    return ((Boolean) Pnull.invoke(originCtx, context.childAsIsLazy(0))).booleanValue() ?
      ((NPair)(new Ppair(false, common.ConsCell.nil, common.ConsCell.nil))) :
      ((NPair)(new Ppair(false, new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // This head thunk applies Phead and takes the fst annotation. A cast failure surfaces when
      // the thunk is forced, not inside this try block.
      return ((Afst) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)))).getAnno_silver_core_fst();

      }}), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // recurse yields a pair of lists for the tail, so its fst continues the first-components
      // list.
      return Util.<Object>uncheckedCast(((Afst) context.localAsIs(Init.silver_core_Pair_sv_81_2_recurse__ON__silver_core_unzipPairs)).getAnno_silver_core_fst());

      }})), new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // Independent of the fst thunks, so demanding only the second list never forces any fst.
      return ((Asnd) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)))).getAnno_silver_core_snd();

      }}), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // Continues the second-components list with the snd of recurse.
      return Util.<Object>uncheckedCast(((Asnd) context.localAsIs(Init.silver_core_Pair_sv_81_2_recurse__ON__silver_core_unzipPairs)).getAnno_silver_core_snd());

      }})))));



    } catch (final Throwable t) {
      // Any Throwable is rewrapped with the function name and keeps the cause.
      throw new TraceException("Error while evaluating function silver:core:unzipPairs", t);
    }
  }

  public static final NodeFactory<NPair> factory = new Factory();

  public static final class Factory extends NodeFactory<NPair> {
    public Factory() { super(); }
    @Override
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PunzipPairs.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      final VarTypeRep typeVar = new VarTypeRep();
      final VarTypeRep typeVar2 = new VarTypeRep();
      // Reads as [Pair a b] -> Pair [a] [b]; each type variable links one element component to its
      // output list.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar), typeVar2))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new AppTypeRep(new BaseTypeRep("[]"), typeVar2)));
    }
    @Override
    public final String toString() {
      return "silver:core:unzipPairs";
    }
  }

}
