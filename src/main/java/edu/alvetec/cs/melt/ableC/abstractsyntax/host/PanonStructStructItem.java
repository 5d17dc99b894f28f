/*
 * Represents a struct item that wraps exactly one struct declaration child, holding that child
 * lazily and forcing it on first access. The attribute rules live in static tables that every
 * instance shares, and initProductionAttributeDefinitions fills them; until it runs, the slots are
 * null. Those rules pass the item's env and isLast straight down to the child, set
 * inAnonStructItem to true and givenRefId to nothing, and build the host, pp and fieldNames
 * results from the child's own synthesized values. Nodes come from the constructors, from Factory
 * when the production is used as a function value, or from Prodleton when rebuilding from an AST
 * or a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.Pright;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Psemi;

public final class PanonStructStructItem extends NStructItem  {



	/**
	 * Position of the only child; getChild, getChildLazy and childInheritedAttributes all use
	 * index 0 for it.
	 */
	public static final int i_d = 0;

	/**
	 * One type name per child, in child order, so its length matches getNumberOfChildren.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl"};

  /**
   * The count is read from Init, and every local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_anonStructStructItem;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by StructItem synthesized attribute ids; initProductionAttributeDefinitions fills the
   * host, pp and fieldNames slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructItem.num_syn_attrs];
  /**
   * One row per child; row 0 is sized in the static block to the number of StructDecl inherited
   * attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructItem.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
	  childInheritedAttributes[0] = new Lazy[NStructDecl.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a not yet evaluated value or the NStructDecl that getChild_d has already forced.
   */
  private Object child_d;



  public static final RTTIManager.Prodleton<PanonStructStructItem> prodleton = new Prodleton();

	public static final NodeFactory<NStructItem> factory = new Factory();

  /**
   * The origin argument is accepted but not stored, and isUniqueInvocation goes to the superclass.
   */
  public PanonStructStructItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
    super(isUniqueInvocation);
    this.child_d = c_d;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PanonStructStructItem(final NOriginInfo origin, final Object c_d) {
    this(origin, false, c_d);
  }

  /**
   * Defaults the origin to null.
   */
  public PanonStructStructItem(final boolean isUniqueInvocation, final Object c_d) {
    this(null, isUniqueInvocation, c_d);
  }

  public PanonStructStructItem(final Object c_d) {
    this(null, c_d);
  }

  /**
   * Util.demand forces the stored value, and the result is written back so later calls skip
   * evaluation; the cast throws if the value is not an NStructDecl.
   */
  public final NStructDecl getChild_d() {
    final NStructDecl result = (NStructDecl) Util.demand(this.child_d);
    this.child_d = result;



    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_d();
      default:
        break;
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_d;
      default:
        break;
    }
    return null;
  }

  /**
   * No child has a declaration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        break;
    }
    return null;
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
   * Rebuilds an undecorated copy from the context's undecorated child, kept lazy; origin and
   * uniqueness fall back to the constructor defaults.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PanonStructStructItem(context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
	  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:anonStructStructItem erroneously claimed to forward");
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
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
  	return occurs_local[index];
  }

  @Override
  public String getName() {
	  return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonStructStructItem";
  }
  
  @Override
  public final TypeRep getType() {
	  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
  }

  static void initProductionAttributeDefinitions() {
    // The child's env is exactly the env this item inherits, with no added bindings.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl] = new Lazy() {
    	@Override
    	public final Object eval(final DecoratedNode context) {
	      final OriginContext originCtx = context.originCtx;
    		return
    		

    		context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
    	}
    };

    
    // The host result rewraps the child's host value in a new item of the same kind;
    // childDecoratedSynthesizedLazy keeps that value deferred until it is demanded.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new Lazy() {
    	@Override
    	public final Object eval(final DecoratedNode context) {
	      final OriginContext originCtx = context.originCtx;
    		return
    		

    		new PanonStructStructItem(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl));
    	}
    };

    // Prints the child's pp followed by a semicolon, and the semicolon document is built only when
    // its Thunk is forced.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new Lazy() {
    	@Override
    	public final Object eval(final DecoratedNode context) {
	      final OriginContext originCtx = context.originCtx;
    		return
    		

    		new Pcat(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl), new Thunk(new Thunk.Evaluable<Object>() {
    			@Override
    			public final Object eval() {
    			
    			
    				return Psemi.invoke(new OriginContext(context.getNode(), null));
    			
    			}
    		}));
    	}
    };

    
    // The collection object is created only when the slot is empty, so a repeated call reuses the
    // existing object rather than replacing it.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] =
          new CAfieldNames(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
    }
    
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem]).setBase(
    		new Lazy() {
    			@Override
    			public final Object eval(final DecoratedNode context) {
    				final OriginContext originCtx = context.originCtx;
    				return new ConsCell(new Pright(false, new PrefIdExtType(false, new PstructSEU(false), new Thunk(new Thunk.Evaluable<Object>() {
    					
    							@Override
    							public final Object eval() {
    							
    							
	    							// Maps over the child's maybename through the Maybe functor,
	    							// turning a Maybe of Name into a Maybe of String; for example,
	    							// a name of point gives just point, and a nameless struct
	    							// stays nothing.
	    							return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
																@Override
																public final StringCatter invoke(final OriginContext originCtx, final Object[] lambda_136964_args, final Object[] namedArgs) {
																// Each Name is decorated with this node's context
																// and no extra inherited attributes, and only its
																// name attribute is read.
																return
																

																(StringCatter)(((Decorable)Util.demandIndex(lambda_136964_args, 0)).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name));
																}
					
																@Override
																public final TypeRep getType(){
																	// Describes the lambda as a one-argument function
																	// from Name to String, with no named parameters.
																	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("String"));
																}
					
																@Override
																public final String toString() {
																	// Used as the printed label of this function value.
																	return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Decls.sv:1024:57";
																}
															}, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybename__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl)}, null);
	    						
	    							}
	    						}), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl))), ConsCell.nil);
    			}
		});

    // isLast is passed through, so the child sees the same value as this item.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLast__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl] = new Lazy() {
    	@Override
    	public final Object eval(final DecoratedNode context) {
	      final OriginContext originCtx = context.originCtx;
    		return
    		

    		context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLast__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
    	}
    };

    // The child is told that it sits inside an anonymous struct item, and that is always true for
    // this production.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_inAnonStructItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl] = new Lazy() {
    	@Override
    	public final Object eval(final DecoratedNode context) {
	      final OriginContext originCtx = context.originCtx;
    		return
    		

    		true;
    	}
    };

    // The child receives no given reference id.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl] = new Lazy() {
    	@Override
    	public final Object eval(final DecoratedNode context) {
	      final OriginContext originCtx = context.originCtx;
    		return
    		

    		new Pnothing(false);
    	}
    };

  }

  /**
   * Lets reflection rebuild this production from an AST or construct it directly from a child
   * array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PanonStructStructItem> {
		@Override
    public PanonStructStructItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                          final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
      // The requested result type must unify with StructItem; asking for any type that does not
      // unify throws a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() +
            " production edu:umn:cs:melt:ableC:abstractsyntax:host:anonStructStructItem AST.");
      }    
      // Exactly one child AST is accepted.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:anonStructStructItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // The production takes no annotations, so any non-empty name list fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:anonStructStructItem expected " +
                                  Util.namesToString(expectedAnnotationNames, "no") +
                                  " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_d = null;
      // The child is reified as a StructDecl, and any failure is rethrown as a
      // ChildReifyTraceException naming this production and child d.
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:anonStructStructItem", "d", 1, 0, e);
      }

      return new PanonStructStructItem(c_d);
    }

	  @Override
    public PanonStructStructItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_d = children[counter];
      counter++;
    

      counter = 0;
      return new PanonStructStructItem(c_d);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonStructStructItem";
    }

	  public RTTIManager.Nonterminalton<NStructItem> getNonterminalton() {
	    return NStructItem.nonterminalton;
	  }

    public String getTypeUnparse() {
      // Signature text of the production: one StructDecl child producing a StructItem.
      return "top::StructItem ::= d::StructDecl ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override
	public RTTIManager.Prodleton<PanonStructStructItem> getProdleton() {
		return prodleton;
	}

	/**
	 * Wraps the production as a function value from StructDecl to StructItem; invoke ignores
	 * originCtx and annotations and uses children[0] only.
	 */
	public static final class Factory extends NodeFactory<NStructItem> {


    @Override
    public final NStructItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PanonStructStructItem(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:anonStructStructItem";
    }
	}

}
