/*
 * Defines an attribute-grammar production for a reference-counted closure type: one node holds a
 * list of parameter types and a result type. The node keeps its two children as lazy values and
 * forces each one only on first access. Attribute equations are Lazy objects stored in static
 * tables indexed by attribute id, and initProductionAttributeDefinitions fills those tables before
 * any decorated node asks for them. The equations pretty-print the type, compute a mangled name,
 * compare it with another ExtType and lower it to a reference to a named host struct, or to an
 * error type. That lowering relies on three locals: the struct name, the struct reference id built
 * from it, and an error flag. The nested Prodleton supports reflective rebuilding and direct
 * construction, and Factory builds nodes from a positional child array.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompatibleTypes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrefIdExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;

import java.util.Arrays;

import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pall;
import silver.core.Pany;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Pnull;
import silver.core.PzipWith;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

// top::ExtType ::= params::[Type] res::Type 
public final class PrefCountClosureType extends NExtType   {

	/**
	 * Child index constants used with context.childAsIs and childDecorated: index 0 is the
	 * parameter type list and index 1 is the result type.
	 */
	public static final int i_params = 0;
	public static final int i_res = 1;

	/**
	 * One entry per child, by index; the params entry is null because a list is not a decorable
	 * nonterminal, so only the result child names a nonterminal type.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Type", };

	/**
	 * Number of local attribute slots on this production, taken from Init; every per-local array
	 * below is sized from it, and the structName, structRefId and isErrorType equations are stored
	 * in these slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType;
	/**
	 * Local attribute names by slot index, read back by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations for ExtType synthesized attributes, indexed by the attribute ids in Init and
	 * filled by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExtType.num_syn_attrs];
	/**
	 * One row per child; the static block allocates only row 1, so row 0 stays null because the
	 * params list receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for every ExtType inherited attribute, although hasForward returns false for this
	 * production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExtType.num_inh_attrs];
	/**
	 * Java leaves every entry false, so no local here is treated as a forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both children have -1 as their inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unforced thunk or an already-forced value; the getters
	 * below overwrite it with the forced value.
	 */
	private Object child_params;
	private Object child_res;

	/**
	 * Shared runtime-type and construction objects for this production, created once in the static
	 * block.
	 */
	public static final RTTIManager.Prodleton<PrefCountClosureType> prodleton;
	public static final NodeFactory<NExtType> factory;

	static {
		// only the `res` child is a decorated nonterminal
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

/** Construct the decorable type tree.

	 @param c_params The AST child referred to as `params`.
	 @param c_res The AST child referred to as `res`.
	*/

	
	public PrefCountClosureType(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_params, Object c_res) {
		// Only the uniqueness flag reaches the superclass; the children are stored unforced so
		// their evaluation is deferred.
		super(isUniqueInvocation);
this.child_params = c_params;
		this.child_res = c_res;
	}

  /**
   * Overload that defaults the uniqueness flag to false.
   */
  public PrefCountClosureType(final NOriginInfo origin, Object c_params, Object c_res){
  		 this(origin, false,  c_params,  c_res);
  	}
  /**
   * Overload that passes a null origin.
   */
  public PrefCountClosureType(final boolean isUniqueInvocation, Object c_params, Object c_res){
  		 this(null, isUniqueInvocation,  c_params,  c_res);
  	}
  /**
   * Overload with no origin and no uniqueness flag; reify, constructDirect and Factory use it.
   */
  public PrefCountClosureType( Object c_params, Object c_res){
  		 this(null,  c_params,  c_res);
  	}

		/**
		 * Forces the params child with Util.demand and caches the result in the field, so later
		 * calls skip re-evaluation; the cast requires the forced value to be a list cell.
		 */
		public final ConsCell getChild_params() {
			final ConsCell result = (ConsCell)Util.demand(child_params);
    		child_params = result;
    		return result;
		}

		/**
		 * Forces and caches the result child in the same way, casting it to a Type node.
		 */
		public final NType getChild_res() {
			final NType result = (NType)Util.demand(child_res);
    		child_res = result;
    		return result;
		}

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      
      case 0: return getChild_params();
      case 1: return getChild_res();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      
      case 0: return child_params;
      case 1: return child_res;
      default: return null;
    }
  }

 /**
  * No child of this production has a decoration site, so every index gives null.
  */
 public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() { return 2; }

  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy: params is reused as stored because a list carries no decoration
   * to strip, while the result child is taken through childUndecoratedLazy(1).
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PrefCountClosureType( 
      child_params
      , context.childUndecoratedLazy(1))
    ;
  }
  
  @Override
  public final boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public final boolean getLocalIsForward(int i) {
  	return localIsForward[i];
  }  
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
               return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
  	return occurs_local[index];
  }
  
   @Override
   public final String getName() {
     // Fully qualified production name, also returned by Prodleton.getName and Factory.toString.
     return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType";
  }
  
   @Override
   public final TypeRep getType() {
     // Every node of this production has the ExtType nonterminal type.
     return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
  }
 
   /**
    * Installs every attribute equation of this production into the static tables; each Lazy
    * receives the DecoratedNode it is evaluated for, so it must run before any node of this
    * production is decorated.
    */
   static final void initProductionAttributeDefinitions() {
      // canonicalType keeps the params list as it is and replaces only the result with its own
      // canonicalType, wrapping both in a new closure node that is not a unique invocation.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return new PrefCountClosureType(false, context.childAsIsLazy(0),
               context.childDecoratedSynthesizedLazy(1,
               edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
          }
      };
      
      // pp builds "refcount::closure<(" + params + ") -> " + result + ">"; for params [int, float]
      // and result char this prints refcount::closure<(int, float) -> char>, and with no params
      // the list part becomes void.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return 
     new Pcat(
      false
      , 
       new Pcat(
        false
        , 
         new Ptext(
          false
          , 
           new StringCatter("refcount::closure<(")), 
         new Thunk<Object>( new Thunk.Evaluable<Object> () { 
          @Override
          public final Object eval() {
            // The parameter document is passed through the Document Show instance's pp before it
            // is concatenated.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), 
              new Object[]{ new Thunk<Object>( new Thunk.Evaluable<Object> () {
              @Override
              public final Object eval() {
              // An empty params list prints the word void; otherwise the entries are joined with
              // ", ".
              return 
               Pnull.invoke(new OriginContext(context.getNode(), null), 
                context.childAsIsLazy(0)).booleanValue()
              ? 
               new Ptext(
                false
                , 
                 new StringCatter("void")) : 
               PppImplode.invoke(new OriginContext(context.getNode(), null), 
                
                 new Ptext(
                  false
                  , 
                   new StringCatter(", ")), 
                 new Thunk<Object>( new Thunk.Evaluable<Object> () { 
                  @Override
                  public final Object eval() {
                    // zipWith with cat joins the i-th left part to the i-th right part of each
                    // parameter type; both lists are mapped from the same params list, so their
                    // lengths are equal and no parameter is dropped.
                    return PzipWith.invoke(new OriginContext(context.getNode(), null), 
                      Pcat.factory, 
                       new Thunk<Object>( new Thunk.Evaluable<Object> () { 
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
                            new Object[]{
                             new NodeFactory<NDocument> () {
                              @Override
                              public final String toString() { 
                                return "lambda at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type.sv:69:14"; 
                              } 
                              
                              @Override
                              public final TypeRep getType() { 
                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("silver:langutil:pp:Document")); 
                              } 
                               
                              @Override
                              public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                // Each parameter is decorated with this node as its parent and no
                                // explicit inherited attributes, then its lpp is read.
                                return (NDocument) ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                              } 
                            }
                            , 
                             context.childAsIsLazy(0)}, null);
                        } 

                        }), 
                       new Thunk<Object>( new Thunk.Evaluable<Object> () { 
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
                            new Object[]{
                             new NodeFactory<NDocument> () {
                              @Override
                              public final String toString() { 
                                return "lambda at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type.sv:70:14"; 
                              } 
                              
                              @Override
                              public final TypeRep getType() { 
                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("silver:langutil:pp:Document")); 
                              } 
                               
                              @Override
                              public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                // The same decoration as above, this time reading rpp, the part of
                                // a type printed after a name.
                                return (NDocument) ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                              } 
                            }
                            , 
                             context.childAsIsLazy(0)}, null);
                        } 

                        }));
                  } 

                  }));
              }
              })}, null);
          } 

          })), 
       new Pcat(
        false
        , 
       new Pcat(
        false
        , 
         new Ptext(
          false
          , 
           new StringCatter(") -> ")), 
         new Thunk<Object>( new Thunk.Evaluable<Object> () { 
          @Override
          public final Object eval() {
            // The result type's lpp follows the ") -> " text.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), 
              new Object[]{ context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)}, null);
          } 

          })), 
       new Pcat(
        false
        , 
         new Thunk<Object>( new Thunk.Evaluable<Object> () { 
          @Override
          public final Object eval() {
            // The result type's rpp comes last, just before the closing ">".
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), 
              new Object[]{ context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)}, null);
          } 

          }), 
         new Ptext(
          false
          , 
           new StringCatter(">")))));
          }
      };
      
      // structName is computed from the params list and the undecorated result type; structRefId
      // and the host equation both read it.
      localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_72_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return 
     PrefCountClosureStructName.invoke(new OriginContext(context.getNode(), null), 
      context.childAsIsLazy(0), 
       Thunk.transformUndecorate(context.childDecoratedLazy(1)));
          }
      };
      // structRefId prefixes structName with a fixed namespace string; for a structName of X it is
      // edu:umn:cs:melt:exts:ableC:refCountClosure:X.
      localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_73_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return 
     new StringCatter(
      new StringCatter("edu:umn:cs:melt:exts:ableC:refCountClosure:"), 
       (StringCatter) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_72_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType));
          }
      };
      // isErrorType maps every type in the list result::params to a Boolean and ORs them with any;
      // for (int, errorType) -> char the list is [char, int, errorType], which gives true.
      localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_74_2_isErrorType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           // true if the result type or any parameter type is an error type
           return 
     Pany.invoke(new OriginContext(context.getNode(), null), 
      
       new Thunk<Object>( new Thunk.Evaluable<Object> () { 
        @Override
        public final Object eval() {
          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
            new Object[]{
             new NodeFactory<Boolean> () {
              @Override
              public final String toString() { 
                return "lambda at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type.sv:75:12"; 
              } 
              
              @Override
              public final TypeRep getType() { 
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("Boolean")); 
              } 
               
              @Override
              public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                return 
                new Thunk< Boolean >( new Thunk.Evaluable< Boolean > () {
                  @Override
                  public final Boolean eval() {
                    // The list element for this lambda call, forced only when the match demands
                    // it.
                    final Thunk<NType> matchExpr = new Thunk<NType>( new Thunk.Evaluable<NType>() {
                        @Override
                        public final NType eval() {
                           return (NType) Util.demandIndex(args, 0);
                        } 

                        } );
                    return new Thunk< Boolean >( new Thunk.Evaluable< Boolean > () {
                      @Override
                      public final Boolean eval() {
                    // If no errorType production is found, matchFail yields false, so any other
                    // type counts as not an error.
                    final Thunk< Boolean > matchFail = new Thunk< Boolean >( new Thunk.Evaluable< Boolean >() {
                      @Override
                      public final Boolean eval() {
                        return 
                        new Thunk< Boolean > ( new Thunk.Evaluable< Boolean >() { @Override public final Boolean eval() {
                          new Thunk< Boolean >( new Thunk.Evaluable< Boolean >() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, 
                                new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax Type.sv:75:25\n")));
                              } } );
                          return false;
                        } }
                         ).eval();} 

                        }  );
                    return new PatternLazy<DecoratedNode, Boolean>() {
                      @Override
                      public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        // The loop walks the forwarding chain: it returns true at the first
                        // errorType node and false once a node has no forward, so a type that
                        // forwards to errorType also counts as an error.
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if ( scrutineeNode instanceof PerrorType) {
                              return true ;
                          }
                          // use the production forward if one more option exists 
                          if (!scrutineeIter.getNode().hasForward()) {
                            return matchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null));
                      }
                    }).eval();
                  } 

                  }).eval();
                  
              } 
            }
            , 
              new ConsCell( Thunk.transformUndecorate(context.childDecoratedLazy(1)), 
               context.childAsIsLazy(0))}, null);
        } 

        }));
          }
      };
    
      // host lowers the closure type: if any component is an error type it becomes errorType;
      // otherwise it becomes an extType that keeps the inherited givenQualifiers and wraps a
      // struct refIdExtType carrying Just structName and structRefId.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return 
     ((Boolean)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_74_2_isErrorType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType)).booleanValue()? 
       new PerrorType(
        false
        )
      :
       new PextType(
        false
        , 
          context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType)
          , 
         new PrefIdExtType(
          false
          , 
           new PstructSEU(
            false
            )
          , 
           new Pjust(
            false
            , 
             context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_72_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType))
          , 
           context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_73_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType))
        );
          }
      };
      
      // mangledName is "_refcount_closure_" + params' mangled names joined by "_" + "_" + result's
      // mangled name; for params mangled a and b and result c this gives _refcount_closure_a_b_c,
      // and with no params _refcount_closure__c.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return 
     new StringCatter(
      new StringCatter("_refcount_closure_"), 
       new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), 
        new StringCatter("_"), 
         new Thunk<Object>( new Thunk.Evaluable<Object> () { 
          @Override
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
              new Object[]{
               new NodeFactory<StringCatter> () {
                @Override
                public final String toString() { 
                  return "lambda at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type.sv:81:59"; 
                } 
                
                @Override
                public final TypeRep getType() { 
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("String")); 
                } 
                 
                @Override
                public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  // Each parameter is decorated with this node as parent so that its mangledName
                  // can be read.
                  return 
                   (StringCatter) ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                } 
              }
              , 
               context.childAsIsLazy(0)}, null);
          } 

          })), 
        new StringCatter(
          new StringCatter("_"), 
           (StringCatter) context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)))
      );
          }
      };
      
      // isEqualTo yields a one-argument function over another ExtType; it returns true only when
      // that type, or a node it forwards to, is a refCountClosureType with the same number of
      // parameters and pairwise compatible types, and false for any other production.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isEqualTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return 
     new NodeFactory<Boolean> () {
      @Override
      public final String toString() { 
        return "lambda at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type.sv:83:4"; 
      } 
      
      @Override
      public final TypeRep getType() { 
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType")), new BaseTypeRep("Boolean")); 
      } 
       
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return 
        new Thunk< Boolean >( new Thunk.Evaluable< Boolean > () {
          @Override
          public final Boolean eval() {
            final Thunk<NExtType> matchExpr = new Thunk<NExtType>( new Thunk.Evaluable<NExtType>() {
                @Override
                public final NExtType eval() {
                   return (NExtType) Util.demandIndex(args, 0);
                } 

                } );
            return new Thunk< Boolean >( new Thunk.Evaluable< Boolean > () {
              @Override
              public final Boolean eval() {
            // Reached when the forwarding chain ends without finding a closure type, and yields
            // false.
            final Thunk< Boolean > matchFail = new Thunk< Boolean >( new Thunk.Evaluable< Boolean >() {
              @Override
              public final Boolean eval() {
                return 
                new Thunk< Boolean > ( new Thunk.Evaluable< Boolean >() { @Override public final Boolean eval() {
                  new Thunk< Boolean >( new Thunk.Evaluable< Boolean >() {
                      @Override
                      public final Boolean eval() {
                        return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, 
                        new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax Type.sv:84:6\n")));
                      } } );
                  return false;
                } }
                 ).eval();} 

                }  );
            return new PatternLazy<DecoratedNode, Boolean>() {
              @Override
              public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
                  // A match binds the other closure's params list as-is and its result as a
                  // decorated child; both bindings are lazy.
                  if ( scrutineeNode instanceof PrefCountClosureType) {
                      // pattern variables 
                      final Thunk<ConsCell> pvOtherParams  =  new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          return (ConsCell) scrutinee.childAsIs(0);
                        } } );
                      final Thunk<DecoratedNode> pvOtherRes  =  new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(1);
                        } } );
                      return 
                      new Thunk< Boolean >( new Thunk.Evaluable< Boolean > () {
                        @Override
                        public final Boolean eval() {
                          final Thunk< Boolean > innerMatchFail = new Thunk< Boolean >( new Thunk.Evaluable< Boolean >() {
                            @Override
                            public final Boolean eval() {
                              return matchFail.eval();
                            } } );
                          return 
                          new Thunk< Boolean > ( new Thunk.Evaluable< Boolean >() { @Override public final Boolean eval() {
                            new Thunk< Boolean >( new Thunk.Evaluable< Boolean >() {
                                @Override
                                public final Boolean eval() {
                                  return innerMatchFail.eval();
                                } } );
                            return 
                             new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() { 
                              final Thunk<DecoratedNode> otherRes = new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() {
                                @Override
                                public final DecoratedNode eval() {
                                  return pvOtherRes.eval();
                                } } );
                              return 
                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() { 
                                final Thunk<ConsCell> otherParams = new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return pvOtherParams.eval();
                                  } } );
                                // same number of parameters and all parameter/result types compatible
                                return 
                                (Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, 
                                  new Object[]{
                                   new Thunk<Object>( new Thunk.Evaluable<Object> () { 
                                    @Override
                                    public final Object eval() {
                                      return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, 
                                        new Object[]{context.childAsIsLazy(0)}, null);
                                    } 
    
                                    }), 
                                   new Thunk<Object>( new Thunk.Evaluable<Object> () { 
                                    @Override
                                    public final Object eval() {
                                      return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, 
                                        new Object[]{otherParams}, null);
                                    } 
    
                                    })}, null
                                  ) && Pall.invoke(originCtx, 
                                  
                                   new Thunk<Object>( new Thunk.Evaluable<Object> () { 
                                    @Override
                                    public final Object eval() {
                                      return PzipWith.invoke(originCtx, 
                                        
                                         new Thunk<Object>( new Thunk.Evaluable<Object> () { 
                                          @Override
                                          public final Object eval() {
                                            // compatibleTypes is partially applied with its
                                            // arguments 2 and 3 fixed to false, which leaves the
                                            // two types for zipWith to supply.
                                            return PcompatibleTypes.factory.invokePartial(new int[]{2, 3}, new Object[]{false, false});
                                          } 
    
                                          }), 
                                         
                                          new ConsCell( 
                                          Thunk.transformUndecorate(context.childDecoratedLazy(1)), 
                                          context.childAsIsLazy(0)
                                        ), 
                                        
                                        new ConsCell( 
                                          Thunk.transformUndecorate(otherRes), 
                                          otherParams
                                        )
                                      
                                      );
                                    } 
    
                                    }));
                              } }).eval();} }).eval()
                            ;} 

                            }).eval();
                        } 

                        } ).eval();
                  }
                  // use the production forward if one more option exists 
                  if (!scrutineeIter.getNode().hasForward()) {
                    return matchFail.eval();
                  }
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null));
              }
            }).eval();
          } 

          }).eval();
          
      } 
    }

    ;
          }
      };
      
      // callProd answers with Just a partial application of the refCountApplyExpr factory, naming
      // that production as the one used for calls on a value of this type.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return 
     new Pjust(
      false
      , 
       new Thunk<Object>( new Thunk.Evaluable<Object> () { 
        @Override
        public final Object eval() {
          return PrefCountApplyExpr.factory.invokeNamedPartial(new int[] { 0 }, null, null);
        } 

        }));
          }
      };
      
      // callMemberProd answers in the same way with the callMemberRefCountClosure factory.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
         @Override
         public final Object eval(final DecoratedNode context) {
           return 
     new Pjust(
      false
      , 
       new Thunk<Object>( new Thunk.Evaluable<Object> () { 
        @Override
        public final Object eval() {
          return PcallMemberRefCountClosure.factory.invokeNamedPartial(new int[] { 0 }, null, null);
        } 

        }));
          }
      };
  }

  /**
   * Runtime type information for this production: its name, nonterminal, signature, child and
   * annotation counts, and how to rebuild a node reflectively or directly.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PrefCountClosureType> {
    Prodleton() { }
  
     public final String getName() {
       return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType";
    }

    public final RTTIManager.Nonterminalton<NExtType> getNonterminalton() {
      return NExtType.nonterminalton;
    }

    public final String getTypeUnparse() {
       // Signature text: the production takes a list of Type and a Type and produces an ExtType.
       return "top::ExtType ::= params::[Type] res::Type ";
     }

    public final int getChildCount() {
      return 2;
    }

    public final int getAnnoCount() {
      // No annotations, which matches the empty expectedAnnotationNames array that reify checks
      // against.
      return 0;
    }

    public final String[] getOccursInh() {
      return PrefCountClosureType.occurs_inh;
    }

    public final String[] getChildTypes() {
      return PrefCountClosureType.childTypes;
    }
  
    public final Lazy[][] getChildInheritedAttributes() {
      return PrefCountClosureType.childInheritedAttributes;
    }
    

    @Override
    public final PrefCountClosureType reify(NAST dn, ConsCell rules, TypeRep expectedType, NAST[] reifiedChildren, String[] reifiedAnnoNames, NAST[] reifiedAnnoASTs) {
      assert reifiedAnnoNames.length == reifiedAnnoASTs.length;
      
      final TypeRep resultType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
      // Unification may bind type variables in expectedType; a mismatch raises a SilverError that
      // names both types.
      if (!TypeRep.unify(expectedType, resultType)) {
        throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + resultType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType AST.");
      }
      
      // check we have the correct number of children
      
      if (reifiedChildren.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType expected " + "2" + " child(ren), but got " + reifiedChildren.length + ".");
      }
      
      // check we have the correct annotations
      final String[] expectedAnnotationNames = new String[] {
 
      };
      // The expected names array is empty, so any annotation at all makes reify fail.
      if (!Arrays.equals(reifiedAnnoNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(reifiedAnnoNames, "none") + ".");
      }
      
    
      final Object reifiedc_params;
      try {
        // The params child is reified as a list of Type; a failure is rethrown with the child
        // name, the child count and index 0 so the trace shows which child was bad.
        reifiedc_params = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), reifiedChildren[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType", "params", 2, 0, e);
      }
      final Object reifiedc_res;
      try {
        // The result child is reified as a single Type, and a failure is reported with index 1.
        reifiedc_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), reifiedChildren[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType", "res", 2, 1, e);
      }
      
    
      // all children have been reified; we can now invoke the constructor.
      
     return new PrefCountClosureType(reifiedc_params, reifiedc_res);
    }


    @Override
    public final PrefCountClosureType constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      
      
      final Object c_params = children[counter];
      counter++;
      
      
      final Object c_res = children[counter];
      counter++;
      
      counter = 0;

      
      return new PrefCountClosureType( c_params, c_res);
    }
  }

  @Override
  public final RTTIManager.Prodleton<PrefCountClosureType> getProdleton() {
    return prodleton;
  }

  /**
   * Builds a node from a positional child array, params at 0 and result at 1; the origin context
   * and annotations are not used.
   */
  public static final class Factory extends NodeFactory<NExtType> {
    public Factory() {}
    
    @Override
    public final NExtType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrefCountClosureType( children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Function type [Type] -> Type -> ExtType, written as nested type applications of a
      // two-argument function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType";
    }
  }
}
