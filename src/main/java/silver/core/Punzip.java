/*
 * Splits a list of pairs into a pair of lists, lazily. invoke decorates a node holding the list
 * and returns a pair of two empty lists when Pnull reports it empty. Otherwise it builds two cons
 * cells: their heads take the fst or snd of the list head, and their tails take the fst or snd of
 * the local rest. initProductionAttributeDefinitions fills that local with a recursive invoke on
 * Ptail of the list. Example: [(1,"a"),(2,"b")] gives ([1,2],["a","b"]).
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

public final class Punzip extends FunctionNode {
  public static final int i_l = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_core_unzip;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the list as passed, or the demanded ConsCell once getChild_l has run.
   */
  private Object child_l;

  public Punzip(final Object l) {
    super();
    this.child_l = l;
  }

  public final common.ConsCell getChild_l() {
    // A demanded value that is not a ConsCell throws ClassCastException here.
    common.ConsCell tmp = (common.ConsCell)(Util.demand(child_l));
    child_l = tmp;
    return tmp;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_l();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_l;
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
    return "silver:core:unzip";
  }


	// The local: rest of the list: unzip of its tail.
	static void initProductionAttributeDefinitions() {
		// The slot stays null until this method runs; the tail thunks in invoke read the local
		// under this same Init key.
		localAttributes[Init.silver_core_List_sv_467_2_rest__ON__silver_core_unzip] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				// Ptail and the recursive call sit in a Thunk, so each level of recursion happens
				// only when some tail is forced.
				return Punzip.invoke(originCtx, new common.Thunk<Object>(() -> Ptail.invoke(originCtx, context.childAsIsLazy(0))));
			}
		};
	}

  public static NPair invoke(final OriginContext originCtx, final Object l) {
    try {
      final DecoratedNode context = new Punzip(l).decorate(originCtx);

    // The empty test comes first, so an empty list never reaches Phead or the rest local.
    return ((Boolean) Pnull.invoke(originCtx, context.childAsIsLazy(0))).booleanValue() ?
      ((NPair)(new Ppair(false, common.ConsCell.nil, common.ConsCell.nil))) :
      ((NPair)(new Ppair(false, new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // Forcing this head runs Phead and reads the fst annotation. A wrong element type fails only
      // when the thunk is forced, outside this method's try block.
      return ((Afst) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)))).getAnno_silver_core_fst();

      }}), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // The rest local is itself a pair of lists, so its fst is the list of all remaining first
      // components.
      return Util.<Object>uncheckedCast(((Afst) context.localAsIs(Init.silver_core_List_sv_467_2_rest__ON__silver_core_unzip)).getAnno_silver_core_fst());

      }})), new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      // Because each component is its own thunk, reading only the first list never forces any snd
      // here.
      return ((Asnd) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)))).getAnno_silver_core_snd();

      }}), new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {

      return Util.<Object>uncheckedCast(((Asnd) context.localAsIs(Init.silver_core_List_sv_467_2_rest__ON__silver_core_unzip)).getAnno_silver_core_snd());

      }})))));



    } catch (final Throwable t) {
      // Failures while building the result are rewrapped with the function name and keep the
      // cause.
      throw new TraceException("Error while evaluating function silver:core:unzip", t);
    }
  }

  public static final NodeFactory<NPair> factory = new Factory();

  public static final class Factory extends NodeFactory<NPair> {
    public Factory() { super(); }
    @Override
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Punzip.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      final VarTypeRep typeVar = new VarTypeRep();
      final VarTypeRep typeVar2 = new VarTypeRep();
      // Reads as [Pair a b] -> Pair [a] [b], with typeVar and typeVar2 tying each element
      // component to the list that collects it.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar), typeVar2))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new AppTypeRep(new BaseTypeRep("[]"), typeVar2)));
    }
    @Override
    public final String toString() {
      return "silver:core:unzip";
    }
  }

}
