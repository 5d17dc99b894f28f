/*
 * Implements the topDown strategy-expression production: a node with one StrategyExpr child, s,
 * plus genName and location annotations, whose meaning comes entirely from what it forwards to.
 * Nodes are built by the constructors, by the Factory, or by the Prodleton (reify from an AST,
 * constructDirect from arrays), and every path ends in the five-parameter constructor. The static
 * attribute tables are shared by all instances. evalForward reads the recVarName local that
 * initProductionAttributeDefinitions installs, so that setup must run before any node forwards.
 * Forwarding builds rec(recVarName, sequence(s, all(recVarName))) and gives each new node a
 * genName derived from this node's own genName.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtopDown extends NStrategyExpr  {

	/**
	 * Index of the only child, s. It is used for childASTs, the children arrays and the
	 * decorated-node child accessors.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = {
		"silver:compiler:extension:strategyattr:StrategyExpr"
	};

/**
 * The local count comes from Init; the one local defined here is recVarName, whose slot index is
 * also an Init constant.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_topDown;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by every topDown node and sized to NStrategyExpr's synthesized-attribute count, so it is
 * indexed by that numbering.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];

/**
 * One row per child; row 0, sized for all of StrategyExpr's inherited attributes, holds the
 * equations supplied to child s.
 */
public static final Lazy[][] childInheritedAttributes = new  Lazy[1][];
static {
childInheritedAttributes[0] = new  Lazy[NStrategyExpr.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Inherited-attribute equations handed to the tree built by evalForward.
 */
public static final Lazy[] forwardInheritedAttributes = new  Lazy[NStrategyExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
        public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either a thunk or the already demanded StrategyExpr; getChild_s replaces the former with
 * the latter.
 */
private Object child_s;
public static final RTTIManager.Prodleton<PtopDown> prodleton = new Prodleton();
public static final NodeFactory<NStrategyExpr> factory = new Factory();

public PtopDown(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	child_s = c_s;
	}
public PtopDown(final NOriginInfo origin, Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
	this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
public PtopDown(final boolean isUniqueInvocation, Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
/**
 * Shortest form, used by Factory, constructDirect, reify and evalUndecorate; it supplies a null
 * origin and isUniqueInvocation false.
 */
public PtopDown(Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
	this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
/**
 * Forces the child with Util.demand and writes the result back into child_s, so later calls skip
 * evaluation; the cast throws if the forced value is not a StrategyExpr.
 */
public final NStrategyExpr getChild_s() {
    NStrategyExpr result = (NStrategyExpr)Util.demand(child_s);
    child_s = result;
    return result;
}


/**
 * Only index 0 exists; any other index yields null rather than throwing.
 */
@Override
public Object getChild(final int index) {
  switch(index) {
  case 0:
    return getChild_s();
  default:
    return null;
  }
}

/**
 * Returns the field unforced: a thunk before the first getChild_s call, the node afterward.
 */
@Override
public Object getChildLazy(final int index) {
  switch(index) {
  case 0:
    return child_s;
  default:
    return null;
  }
}

/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
  default:
    return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated node from the decorated node's lazy undecorated child while keeping both
 * annotations; the copy gets isUniqueInvocation false.
 */
public Node evalUndecorate(DecoratedNode $dn) {
  return new PtopDown(
    
    $dn.childUndecoratedLazy(i_s),
    this.anno_silver_compiler_extension_strategyattr_genName
    , this.anno_silver_core_location
  );
}
/**
 * Reflection support: reify rebuilds a node from an AST value, constructDirect builds one from
 * plain arrays, and the remaining methods describe the production's signature.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtopDown> {
  @Override
  public PtopDown reify(final NAST origAST, final ConsCell rules,
                         final TypeRep resultType,
                         final NAST[] childASTs, final String[]
                              annotationNames,
                         final NAST[] annotationASTs) {
    // Positions in annotationASTs; they match the order enforced by expectedAnnotationNames below.
    final int ia_silver_compiler_extension_strategyattr_genName = 0;
    final int ia_silver_core_location = 1;

    assert annotationNames.length == annotationASTs.length;
    {final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Unifying first rejects an AST of this production where another nonterminal type is
      // expected, before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " +
                                                 resultType.toString() +
                                                 ", but found " +
                                                 givenType.toString() +
                                                 " production " +
                                                 "silver:compiler:extension:strategyattr:topDown" + " AST.");
        }
    }
    if (childASTs.length != 1)
      throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:strategyattr:topDown" + 
                                            " expected 1 child(ren), but got " + childASTs.length + ".");

    final String [] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName","silver:core:location"};
    // Arrays.equals compares in order, so the names must be exactly genName then location; a
    // missing, extra or reordered annotation fails here.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:strategyattr:topDown" + 
                                            " expected " +
                                            Util.namesToString(expectedAnnotationNames, "no") +
                                            " annotation(s), but got " +
                                            Util.namesToString(annotationNames, "none") +
                                            ".");
      }
    
    Object c_s = null;
    Object a_silver_compiler_extension_strategyattr_genName;
    Object a_silver_core_location;
    
    // Each reify step is wrapped on its own, so a failure names child "s" (index 0 of 1 child) or
    // the specific annotation that failed.
    try {
      c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s]);
      a_silver_compiler_extension_strategyattr_genName = null;
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:topDown", "s", 1, i_s, e);
    }
    
    try {
      a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
      a_silver_core_location = null;
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:topDown", "silver:compiler:extension:strategyattr:genName", e);
    }
    
    try {
      a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:topDown", "silver:core:location", e);
    }
    
    return new PtopDown(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }

@Override
public PtopDown constructDirect(final Object[] children, final Object[] annos) {
  // Reads by position: children[0] is s, annos[0] genName, annos[1] location. Extra entries are
  // ignored, and arrays that are too short throw ArrayIndexOutOfBoundsException.
  int counter = 0;
  Object c_s = children[counter];
  counter++;

  counter = 0;
  Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
  counter++;
  Object a_silver_core_location = annos[counter];
  counter++;

  return new PtopDown(
    c_s,
    a_silver_compiler_extension_strategyattr_genName, a_silver_core_location
  );
}


  /**
   * The same full production name the node itself reports; reify's error messages use this string
   * too.
   */
  public String getName() {
    return "silver:compiler:extension:strategyattr:topDown";
  }

  public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
    return NStrategyExpr.nonterminalton;
  }

  /**
   * Signature text shown for this production by reflection.
   */
  public String getTypeUnparse() {
    return "top::StrategyExpr ::= s::StrategyExpr ";
  }

  /**
   * Must agree with childTypes and with the single child that reify and constructDirect read.
   */
  public int getChildCount() {
    return 1;
  }

  /**
   * Must agree with the two names in expectedAnnotationNames.
   */
  public int getAnnoCount() {
    return 2;
  }

  public String[] getOccursInh() { return occurs_inh; }

  public String[] getChildTypes() {
  	return childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

@Override
public RTTIManager.Prodleton<PtopDown> getProdleton() {
  return prodleton;
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
 return localIsForward[key];
}

public Lazy getLocal(final int key) {
  return localAttributes[key];
}

public Lazy getLocalDecSite(int key) {
  return localDecSites[key];
}

/**
 * Always true: topDown has no behaviour of its own beyond its forward tree.
 */
@Override
public boolean hasForward() {
  return true;
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(int i) { return occurs_local[i];  }

@Override
public String getName() {
  return "silver:compiler:extension:strategyattr:topDown";
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}

// Forwards to rec(recVarName, sequence(s, all(recVarName)))
public Node evalForward(final DecoratedNode context) {
  // The rec binder name comes from makeName applied to the recVarName local, read through
  // localAsIsLazy so it is computed only on demand; child s is placed into the sequence in
  // undecorated form via transformUndecorate.
  return new PrecComb(false, 
    
    new Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
      return (Object)((Object)(silver.compiler.metatranslation.PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_68_2_recVarName__ON__silver_compiler_extension_strategyattr_topDown), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(71), Integer.valueOf(10), Integer.valueOf(71), Integer.valueOf(27), Integer.valueOf(1931), Integer.valueOf(1948)))));
    }
  }), new Psequence(false, 
    common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s)), new PallTraversal(false, 
    
    new PnameRef(false, 
      new Thunk(new common.Thunk.Evaluable<Object>() {
      // The all traversal's argument refers back to the same recVarName through makeQName, which
      // is what makes the traversal recurse to the rec binder.
      public final Object eval() {
        return (Object)((Object)(silver.compiler.metatranslation.PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_68_2_recVarName__ON__silver_compiler_extension_strategyattr_topDown), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(71), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(81), Integer.valueOf(1976), Integer.valueOf(2002)))));
      }
    }), new Thunk(new common.Thunk.Evaluable<Object>() {
    // Each built node's genName is this node's genName plus a suffix, so the generated names stay
    // distinct for each position in the forward tree.
    public final Object eval() {
      return (Object)((Object)(((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new common.Thunk.Evaluable<Object>() {
        // genName is read from the term that was decorated, which is this node, through the
        // AgenName interface.
        public final Object eval() { return ((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}
      })
      , new common.StringCatter("_snd_all_arg")}, null)));
    }
  }), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(71), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(81), Integer.valueOf(1976), Integer.valueOf(2002)))
, new Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
      return (Object)((Object)(((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() { return ((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}
      })
      , new common.StringCatter("_snd")}, null)));
    }
  }), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(71), Integer.valueOf(51), Integer.valueOf(71), Integer.valueOf(82), Integer.valueOf(1972), Integer.valueOf(2003)))
, new Thunk(new common.Thunk.Evaluable<Object>() {
    // Appending the empty string leaves genName unchanged for the sequence node.
    public final Object eval() {
      return (Object)((Object)(((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() { return ((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}
      })
      , new common.StringCatter("")}, null)));
    }
  }), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(71), Integer.valueOf(31), Integer.valueOf(71), Integer.valueOf(82), Integer.valueOf(1952), Integer.valueOf(2003)))
, new Thunk(new common.Thunk.Evaluable<Object>() {
    // The rec node also reuses genName unchanged, so it carries the same name as the sequence node
    // inside it.
    public final Object eval() {
      return (Object)((Object)(((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() { return ((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}
      })
      , new common.StringCatter("")}, null)));
    }
  }), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(71), Integer.valueOf(6), Integer.valueOf(71), Integer.valueOf(82), Integer.valueOf(1927), Integer.valueOf(2003)));
}




/**
 * Installs the recVarName equation into localAttributes. evalForward reads this slot, so this must
 * run before any topDown node is forwarded.
 */
static void initProductionAttributeDefinitions() {
 {
 localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_68_2_recVarName__ON__silver_compiler_extension_strategyattr_topDown] = new Lazy() {
public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // recVarName is genName with "_topDown_rec" appended; for example, genName "x" gives
      // "x_topDown_rec".
      return (Object)((Object)(((Isilver_core_Semigroup_String)new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() { return ((AgenName)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}
      })
      , new common.StringCatter("_topDown_rec")}, null)));
      }

    };

  }
}

/**
 * Builds nodes from positional arrays the same way constructDirect does: children[0] is s,
 * annotations[0] is genName and annotations[1] is location.
 */
public static final class Factory extends NodeFactory<NStrategyExpr> {
  @Override
  public final NStrategyExpr invoke(final OriginContext originCtx,
                                    final Object[] children,
                                    final Object[] annotations) {
    return new PtopDown(children[i_s], annotations[0],annotations[1]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Curried function type: one positional StrategyExpr child, then the named annotations genName
    // of type String and location of type Location, yielding a StrategyExpr.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[] {"genName", "location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:strategyattr:topDown";
  }
}
}
